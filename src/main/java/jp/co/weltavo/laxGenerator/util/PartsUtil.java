/*
 * Computes a part's center point from its reference corner and size, then scales both coordinates
 * by 1.6.
 */
package jp.co.weltavo.laxGenerator.util;

import java.awt.Point;
import java.math.BigDecimal;

/**
 * 部品のユーティリティークラス
 */
public class PartsUtil {

	/**
	 * 部品の中心点座標を計算します。
	 * @param partsX 部品のX座標基準点
	 * @param partsY 部品のY座標基準点
	 * @param partsHeight 部品の高さ
	 * @param partsWidth 部品の幅
	 * @return 部品の中心点の座標
	 */
	public static Point calculateCenterPoint(int partsX, int partsY, int partsHeight,
			                                 int partsWidth) {

		BigDecimal decPartsHeight = new BigDecimal(String.valueOf(partsHeight));
		BigDecimal decPartsWidth = new BigDecimal(String.valueOf(partsWidth));

		// Halves are rounded half-up to whole numbers, so an odd size of 5 gives 3, not 2.5.
		decPartsHeight = decPartsHeight.divide(new BigDecimal("2"), 0,
				BigDecimal.ROUND_HALF_UP); // 高さ÷２
		decPartsWidth = decPartsWidth.divide(new BigDecimal("2"), 0,
				BigDecimal.ROUND_HALF_UP); // 幅÷２

		BigDecimal decPartsX = new BigDecimal(String.valueOf(partsX));
		BigDecimal decPartsY = new BigDecimal(String.valueOf(partsY));

		// Scaling comes after the half-size is added, so the offset is scaled too; for example, x
		// 10 with width 5 gives (10+3)*1.6 = 20.8.
		decPartsX = decPartsX.add(decPartsWidth).multiply(new BigDecimal("1.6"));
		decPartsY = decPartsY.add(decPartsHeight).multiply(new BigDecimal("1.6"));
		// intValue drops the fraction rather than rounding, so 20.8 becomes 20.
		return new Point(decPartsX.intValue(), decPartsY.intValue());
	}



}
