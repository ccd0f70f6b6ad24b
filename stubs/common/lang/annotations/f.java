// Stand-in for a renamed field annotation that names a collection's type (b) and its items' (c).
package common.lang.annotations;

public @interface f {
    Class b();

    Class c();
}
