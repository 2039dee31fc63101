/*
 * Wraps a native object known only by its pointer: each constructor has the native layer create
 * one and owns it, each method passes that pointer and itself to a native call, and delete frees
 * it.
 */
package tornemex;

public class BH1750 {

	private long swigCPtr;
	/**
	 * Cleared before the native delete, so the object is freed at most once.
	 */
	protected boolean swigCMemOwn;

	protected BH1750(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(BH1750 obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so an explicit call and the finalizer cannot both free the object.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				javaupm_bh1750JNI.delete_BH1750(swigCPtr);
			}
			swigCPtr = 0;

		}
	}

	/* Constructor */
	public BH1750(int bus, int addr, SWIGTYPE_p_BH1750_OPMODES_T op_mode) {
		this(javaupm_bh1750JNI.new_BH1750__SWIG_0(bus, addr,
				SWIGTYPE_p_BH1750_OPMODES_T.getCPtr(op_mode)), true);

	}

	public BH1750(int bus, int addr) {
		this(javaupm_bh1750JNI.new_BH1750__SWIG_1(bus, addr), true);

	}

	public BH1750(int bus) {
		this(javaupm_bh1750JNI.new_BH1750__SWIG_2(bus), true);

	}

	public BH1750() {
		this(javaupm_bh1750JNI.new_BH1750__SWIG_3(), true);
	}

	public void reset() {
		// After delete() the pointer is 0, and 0 is what gets passed.
		javaupm_bh1750JNI.BH1750_reset(swigCPtr, this);
	}

	public float getLux() {
		return javaupm_bh1750JNI.BH1750_getLux(swigCPtr, this);
	}

	public void powerUp() {
		javaupm_bh1750JNI.BH1750_powerUp(swigCPtr, this);
	}

	public void powerDown() {
		javaupm_bh1750JNI.BH1750_powerDown(swigCPtr, this);
	}

	public void setOpmode(SWIGTYPE_p_BH1750_OPMODES_T op_mode) {
		javaupm_bh1750JNI.BH1750_setOpmode(swigCPtr, this,
				SWIGTYPE_p_BH1750_OPMODES_T.getCPtr(op_mode));
	}
}
