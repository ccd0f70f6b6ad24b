// Stand-in for a renamed runtime type: a reference to a property.
package pc5c855e2.pc5c855e2.pabd42cfe;

public interface p81f0d683 {
}
