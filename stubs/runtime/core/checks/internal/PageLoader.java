// Stand-in: the same parameter null check, under the name that AdRequestInfo calls it by.
package runtime.core.checks.internal;

import runtime.core.checks.params.NullChecks;

public class PageLoader extends NullChecks {
}
