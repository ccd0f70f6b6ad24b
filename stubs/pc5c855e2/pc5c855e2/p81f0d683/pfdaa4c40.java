// Stand-in for a renamed runtime type: a compiled pattern that is searched for in a text.
package pc5c855e2.pc5c855e2.p81f0d683;

import java.util.regex.Pattern;

public final class pfdaa4c40 {
    private final Pattern pattern;

    public pfdaa4c40(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public boolean a(CharSequence text) {
        return pattern.matcher(text).find();
    }
}
