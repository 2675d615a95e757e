/*
 * Pins PartsUtil.calculateCenterPoint to four fixed cases. Arguments are passed as x, y, height,
 * width, and the result is compared as a java.awt.Point.
 */
package jp.co.weltavo.laxGenerator;

import java.awt.Point;

import jp.co.weltavo.laxGenerator.util.PartsUtil;

import junit.framework.TestCase;

public class PartsUtilTest extends TestCase {

	protected void setUp() throws Exception {
		super.setUp();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * The expected values in all four cases fit x * 1.6 + width * 0.8, and the same for y with
	 * height, cut to an int. Here 16 + 32 = 48.
	 */
	public void testCalculateCenterPoint1() {
		final int x = 10;
		final int y = 10;
		final int height = 40;
		final int width = 40;
		
		final int resultX = 48;
		final int resultY = 48;
		final Point test = new Point(resultX,resultY);
		
		final Point point = PartsUtil.calculateCenterPoint(x, y, height, width);
		assertEquals(point, test);
	}
	
	/**
	 * 10 * 1.6 + 45 * 0.8 = 16 + 36 = 52 exactly, so no rounding is involved.
	 */
	public void testCalculateCenterPoint2() {
		final int x = 10;
		final int y = 10;
		final int height = 45;
		final int width = 45;
		
		final int resultX = 52;
		final int resultY = 52;
		final Point test = new Point(resultX,resultY);
		
		final Point point = PartsUtil.calculateCenterPoint(x, y, height, width);
		assertEquals(point, test);
	}
	
	/**
	 * With zero size only the scaled origin is left: 10 * 1.6 = 16.
	 */
	public void testCalculateCenterPoint3() {
		final int x = 10;
		final int y = 10;
		final int height = 0;
		final int width = 0;
		
		final int resultX = 16;
		final int resultY = 16;
		final Point test = new Point(resultX,resultY);
		
		final Point point = PartsUtil.calculateCenterPoint(x, y, height, width);
		assertEquals(point, test);
	}
	
	/**
	 * Height and width differ here, which tells the axes apart: 218 * 1.6 + 22 * 0.8 = 366.4 gives
	 * 366, and 58 * 1.6 + 58 * 0.8 = 139.2 gives 139.
	 */
	public void testCalculateCenterPoint4() {
		final int x = 218;
		final int y = 58;
		final int height = 58;
		final int width = 22;
		
		final int resultX = 366;
		final int resultY = 139;
		final Point test = new Point(resultX,resultY);
		
		final Point point = PartsUtil.calculateCenterPoint(x, y, height, width);
		System.out.println("X:" + point.x + ",Y:" + point.y);
		assertEquals(point, test);
	}
}
