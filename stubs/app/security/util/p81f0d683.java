// Stand-in for a renamed runtime type: the marker of a synthetic default constructor.
package app.security.util;

public final class p81f0d683 {
}
