/*
 * Opaque holder of a native BH1750_OPMODES_T pointer; getCPtr maps null to 0, and futureUse is
 * ignored.
 */
package tornemex;

public class SWIGTYPE_p_BH1750_OPMODES_T {
	private long swigCPtr;

	protected SWIGTYPE_p_BH1750_OPMODES_T(long cPtr, boolean futureUse) {
		swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_BH1750_OPMODES_T() {
		swigCPtr = 0;
	}

	protected static long getCPtr(SWIGTYPE_p_BH1750_OPMODES_T obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
