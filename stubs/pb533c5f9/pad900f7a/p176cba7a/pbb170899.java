// Stand-in for a renamed nullness annotation (nullable).
package pb533c5f9.pad900f7a.p176cba7a;

public @interface pbb170899 {
}
