/*
 * Checks the BH1750 wrapper against fixed readings: every way of opening it reads 250 lux, a
 * powered-down sensor reads 0, and a one-time mode still measures after power-down. The mode
 * helper builds modes as raw native pointers. A separate JVM run checks that a failed library load
 * prints its message and exits with status 1.
 */
package tornemex;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;
import sun.misc.Unsafe;

public class BH1750Test {

	/* A mode as the native code takes it: the address of an int holding the instruction */
	static SWIGTYPE_p_BH1750_OPMODES_T mode(int instruction) throws Exception {
		// theUnsafe is read by reflection because Unsafe has no public accessor for it.
		Field f = Unsafe.class.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		Unsafe u = (Unsafe) f.get(null);
		long p = u.allocateMemory(4);
		u.putInt(p, instruction);
		return new SWIGTYPE_p_BH1750_OPMODES_T(p, false);
	}

	@Test
	public void opensAndReadsLux() throws Exception {
		BH1750[] sensors = { new BH1750(), new BH1750(1), new BH1750(0, 0x5C),
				new BH1750(0, 0x23, mode(0x11)) };
		for (BH1750 s : sensors) {
			assertEquals(250.0f, s.getLux(), 0);
		}
	}

	@Test
	public void powersDownAndUp() {
		BH1750 s = new BH1750();
		s.powerDown();
		assertEquals(0.0f, s.getLux(), 0);
		s.powerUp();
		assertEquals(250.0f, s.getLux(), 0);
	}

	@Test
	public void resetClearsTheReading() {
		BH1750 s = new BH1750();
		// Reads once first so that reset has a prior reading to clear.
		s.getLux();
		s.reset();
		s.powerDown();
		assertEquals(0.0f, s.getLux(), 0);
	}

	@Test
	public void oneTimeModePowersUpToMeasure() throws Exception {
		BH1750 s = new BH1750();
		s.setOpmode(mode(0x20));
		s.powerDown();
		assertEquals(250.0f, s.getLux(), 0);
	}

	@Test
	public void deleteTwiceThenFinalize() {
		BH1750 s = new BH1750();
		s.delete();
		// A second delete and a later finalize must not throw on the already released sensor.
		s.delete();
		s.finalize();
	}

	@Test(expected = NullPointerException.class)
	public void nullMode() {
		new BH1750().setOpmode(null);
	}

	@Test(expected = RuntimeException.class)
	public void noChipAtAddress() {
		new BH1750(0, 0x40);
	}

	@Test
	public void loadFailureEndsWithStatus1() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				"target/classes", "examples/ReadLight.java").start();
		assertEquals("Native code library failed to load. ",
				new Scanner(p.getErrorStream()).nextLine());
		assertEquals(1, p.waitFor());
	}
}
