// Stand-in for a renamed nullness annotation (not null).
package support.annotations.nullness;

public @interface NotNullable {
}
