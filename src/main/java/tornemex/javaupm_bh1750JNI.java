/*
 * Declares the native entry points BH1750 calls and loads their library on first class
 * initialization; each call takes the object pointer first, and instance calls also pass the Java
 * object.
 */
package tornemex;

/* Load up Java Lib */
public class javaupm_bh1750JNI {
	public final static native long new_BH1750__SWIG_0(int jarg1, int jarg2,
			long jarg3);

	public final static native long new_BH1750__SWIG_1(int jarg1, int jarg2);

	public final static native long new_BH1750__SWIG_2(int jarg1);

	public final static native long new_BH1750__SWIG_3();

	public final static native void delete_BH1750(long jarg1);

	public final static native void BH1750_reset(long jarg1, BH1750 jarg1_);

	public final static native float BH1750_getLux(long jarg1, BH1750 jarg1_);

	public final static native void BH1750_powerUp(long jarg1, BH1750 jarg1_);

	public final static native void BH1750_powerDown(long jarg1, BH1750 jarg1_);

	public final static native void BH1750_setOpmode(long jarg1, BH1750 jarg1_,
			long jarg2);

	static {
		try {
			System.loadLibrary("javaupm_bh1750");
		} catch (UnsatisfiedLinkError e) {
			System.err.println("Native code library failed to load. \n" + e);
			// A failed load ends the process instead of leaving the native methods unlinked.
			System.exit(1);
		}
	}
}
