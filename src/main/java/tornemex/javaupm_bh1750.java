/*
 * Empty public class in this package; it has no members.
 */
package tornemex;

public class javaupm_bh1750 {
}
