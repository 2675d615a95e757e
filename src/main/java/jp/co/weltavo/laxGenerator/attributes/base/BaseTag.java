/*
 * Root of the HTML tag classes. Subclasses fill the protected attribute strings from XML and
 * supply the tag name, attribute text and closing markup, and toHtml stitches these together.
 * Positions are kept as strings and parsed when needed. A layout sets baseX and baseY before
 * calling toHtml, so offsets are measured from the area's start; without a layout both default to
 * "0".
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;

import jp.co.weltavo.laxGenerator.attributes.Tag;

/**
 * TemplateのResource文字列に、必ず、ID、ClassName、などが伴うようにTagのルートクラス
 */
public abstract class BaseTag implements Tag{

	protected String id = "";
	protected String className = "";
	protected String value = "";
	protected String name = "";
	protected String size = "10";
	protected String length = "10";
	protected String cols = "10";
	protected String rows = "5";

	protected String x = "0";	// 相対座標系x座標：相対下限・最大
	protected String y = "0";	// 相対座標系y座標：相対下限・最大

	protected String script = ""; 
	protected String url = ""; 
	protected String componentWidth = "";
	protected String componentHeight = ""; 

	protected String event = "";				// イベント属性名
	
	//レイアウトタグに属している場合にこれが設定されるx,y位置を設定する。
	private String baseX;
	private String baseY;

	

	/**
	 * Null or empty gives "0" with no left: prefix; otherwise x "30" gives "left:30;".
	 */
	protected String getX() {
		if (this.x == null  || (x != null && x.equals(""))) 
			return "0";
		return "left:" + x + ";";
	}

	protected String getY() {
		if (this.y == null  || (y != null && y.equals(""))) 
			return "0";
		return"top:" + y + ";";
	}
	
	/**
	 * Null or empty x or y becomes "0". Example: x 250 with base 100 gives left:150px.
	 */
	protected String getRelativePosition(){
		
		// Writes "0" back into x and y, so later reads see it. Non-numeric x, y, baseX or baseY
		// makes Integer.parseInt throw NumberFormatException.
		if(this.x == null || this.x.equals(""))
			this.x = "0";
		if(this.y== null || this.y.equals(""))
			this.y= "0";
			
		String relativeX = Integer.toString (Integer.parseInt(this.x) - Integer.parseInt(this.getBaseX()));
		String relativeY = Integer.toString (Integer.parseInt(this.y) - Integer.parseInt(this.getBaseY()));
		return "<div style=\"position:relative;left:"+relativeX+"px;top:"+relativeY+"px;\">\n";		
	}

	/**
	 * Null or empty counts as 0 here, as in getRelativePosition.
	 */
	protected int getXValue() {
		if (this.x == null  || (x != null && x.equals(""))) 
			return 0;
		return Integer.parseInt(x);
	}

	protected int getYValue() {
		if (this.y == null  || (y != null && y.equals(""))) 
			return 0;
		return Integer.parseInt(y);
	}


	/**
	 * スタイルクラス
	 */
	public String getClassName() {
		// The value is appended unquoted: className main gives " class=main".
		if (className == null  || (className != null && className.equals(""))) 
			return "";
		return " class="+className ;
	}


	/**
	 * Resource文字列に必ず、ID、ClassName、などが伴うようにsubClassのgetTagsAttribute()を呼び出す
	 */
	public String toHtml() {
		// The markup opens with the relative div rather than getPositionTag, and only for
		// subclasses whose getPositionEndTag returns "</div>" to close it; the BODY tag has none.
		String html = getPositionEndTag().equals("") ? "" : getRelativePosition() + "\n";
		html +=  getTagName()+"\n" + getTagsAttribute() + getPositionEndTag();
		return html;
	}

	/**
	 * 座標のscript取得
	 */
	abstract protected String getPositionTag();
	
	abstract protected String getPositionEndTag();

	/**
	 * タグ名取得
	 */
	abstract protected String getTagName();

	/**
	 * 個々の部品に必要なプロパティ取得値の文字列取得
	 */
	abstract protected String getTagsAttribute();


	/**
	 * Default for tags without script; subclasses with events return function definitions instead.
	 */
	public String toFunction() {
		return "";
	}


	/**
	 * Returns null rather than an empty list for tags without definition files.
	 */
	public List<String> getDefineFileList() {
		return null;
	}

	protected void setBaseX(String string) {
		baseX = string;
	}

	/**
	 * Stores "0" on first read when no layout has set a base, so a standalone tag's relative
	 * offset equals its own x.
	 */
	protected String getBaseX() {
		if(this.baseX == null){
			this.baseX = "0";
		}
		return this.baseX;
	}

	protected void setBaseY(String string) {
		baseY = string;
	}

	protected String getBaseY() {
		if(this.baseY == null){
			this.baseY = "0";
		}
		return this.baseY;
	}
	

	/**
	 * Null or empty gives 0; any other text must parse as an integer or NumberFormatException is
	 * thrown. getComponentWidth follows the same rule.
	 */
	public int getComponentHeight() {
		if (componentHeight == null  || (componentHeight != null && "".equals(componentHeight)))
			return 0;
		return Integer.parseInt(componentHeight);
	}

	/**
	 * @param componentHeight セットする componentHeight
	 */
	public void setComponentHeight(String componentHeight) {
		this.componentHeight = componentHeight;
	}

	/**
	 * @return 返される componentWidth
	 */
	public int getComponentWidth() {
		if (componentWidth == null  || (componentWidth != null && "".equals(componentWidth))) 
			return 0;
		return Integer.parseInt(componentWidth);
	}

	/**
	 * @param componentWidth セットする componentWidth
	 */
	public void setComponentWidth(String componentWidth) {
		this.componentWidth = componentWidth;
	}
	
    /**
     * Empty for tags without a script helper; subclasses that have one return its id.
     */
    public String getJsId() {
        return "";
    }    


}
