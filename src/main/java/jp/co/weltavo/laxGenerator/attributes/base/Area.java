package jp.co.weltavo.laxGenerator.attributes.base;

/**
 * Area.java
 *
 *
 * Layoutの領域情報を保持するBean Class
 */
public class Area {

	/** 領域の開始X座標 */
	private String startX;

	/** 領域の開始Y座標 */
	private String startY;

	/** 領域の終了X座標 */
	private String endX;

	/** 領域の終了Y座標 */
	private String endY;

	/** 領域名 */
	private String areaName;

	/**
	 * @return Returns the startX.
	 */
	public String getStartX() {
		return startX;
	}
	/**
	 * @param startX The startX to set.
	 */
	public void setStartX(String startX) {
		this.startX = startX;
	}
	/**
	 * @return Returns the startY.
	 */
	public String getStartY() {
		return startY;
	}
	/**
	 * @param startY The startY to set.
	 */
	public void setStartY(String startY) {
		this.startY = startY;
	}
	/**
	 * @return Returns the endX.
	 */
	public String getEndX() {
		return endX;
	}
	/**
	 * @param endX The endX to set.
	 */
	public void setEndX(String endX) {
		this.endX = endX;
	}
	/**
	 * @return Returns the endY.
	 */
	public String getEndY() {
		return endY;
	}
	/**
	 * @param endY The endY to set.
	 */
	public void setEndY(String endY) {
		this.endY = endY;
	}
	/**
	 * @return Returns the areaName.
	 */
	public String getAreaName() {
		return areaName;
	}
	/**
	 * @param areaName The areaName to set.
	 */
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
}
