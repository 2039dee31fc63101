/*
 * Prints three lux readings, then powers the sensor down and releases it.
 */
import tornemex.BH1750;

public class ReadLight {
	public static void main(String[] args) {
		BH1750 sensor = new BH1750();
		for (int i = 0; i < 3; i++) {
			System.out.println(sensor.getLux() + " lx");
		}
		sensor.powerDown();
		sensor.delete();
	}
}
