/*
 * Renders the opening BODY tag with optional bgColor, class and onload attributes. The closing tag
 * comes separately from toHtmlEndTag, so the caller places the page content between the two. Since
 * getPositionEndTag is empty, toHtml adds no positioning div.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;
import java.util.Map;

import org.jdom.Element;

/**
 * HTMLのテンプレートを作成する元のクラス<br>
 * Style属性、onLoad属性を設定する<br>
 */
public class BodyTag extends BaseTag {

	private String bgColor = "";
	private String onload = "";

	public BodyTag() {
		super();
	}

	/**
	 * BodyのEndタグ取得
	 */
	public String toHtmlEndTag() {
		return "</BODY>\n";
	}

	protected String getTagName() {
		return "\t<BODY ";
	} 

	/**
	 * Bodyのプロパティ値取得
	 */
	protected String getTagsAttribute() {
		String bodyTag;
		// Example: bgColor white, className main and onLoad init give " bgColor="white"
		// class=main onload='init'>" after the tag name.
		bodyTag  = getBgColor() ;
		bodyTag += getClassName() ;
		bodyTag += getOnload() ;
		bodyTag += ">\n";
		return bodyTag;
	}
	
	

	// Endタグなし
	protected String getPositionEndTag() {
		return "";
	}

	// Positionタグなし
	protected String getPositionTag() {
		return "";
	}

	/**
	 * xmlから値をとって、セットする
	 * 
	 * @param element
	 *            <component>タグのエレメント
	 */
	public void setAttributes(Element element) {
		bgColor = element.getAttributeValue("bgColor");
		className = element.getAttributeValue("className");
		onload = element.getAttributeValue("onLoad");
	}

	public String getBgColor() {
		if (bgColor == null  || (bgColor != null && bgColor.equals("")))
			return "";
		return " bgColor=\"" + bgColor+"\" " ;
	}

	public String getOnload() {
	        // Unlike getBgColor, an absent onLoad still yields the attribute, as onload=''.
	        if (onload == null  ||( onload != null && onload.equals("")) )
			onload = "";
		return " onload='" + onload+"'";
	}

	public void setDataSource(Map list) {
		// 何もしない
	}

	public List<String> getDefineFileList() {
		return null;
	}		
	


}
