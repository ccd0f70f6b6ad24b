// Stand-in for a renamed nullness annotation (not null).
package pb533c5f9.pad900f7a.p176cba7a;

public @interface p09e6ec2c {
}
