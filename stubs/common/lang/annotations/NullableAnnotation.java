// Stand-in for a renamed nullness annotation (nullable).
package common.lang.annotations;

public @interface NullableAnnotation {
}
