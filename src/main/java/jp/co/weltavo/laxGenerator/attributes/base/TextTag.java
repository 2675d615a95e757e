package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class TextTag  extends BaseTag {
	public TextTag(String idString) {
		id = idString;
	}

	public void setAttributes(Element element) {
		// The displayed text is read from the "value" attribute.
		text = element.getAttributeValue("value", "");
		x = element.getAttributeValue("x");
		y = element.getAttributeValue("y");
		componentWidth = element.getAttributeValue("componentWidth");
		componentHeight = element.getAttributeValue("componentHeight");
	}

	private String text;
	protected String getPositionEndTag() {
		String divEnd = "";
		divEnd = "</div>\n";
		return divEnd;
	}
	protected String getPositionTag(){
		String div = "";
		div = "<div  style=\"position:absolute;"+super.getX()+super.getY()+"\">\n";
		return div;
	}
	/**
	 * テキストを囲んだspan要素を返す。
	 */
	protected String getTagName() {
		String html = "";
		// The whole span, text included, is built here, so getTagsAttribute only adds a newline. A
		// missing value attribute gives an empty span.
		html += "<span id=\""+id+"\">"+text+"</span>\n";
		return html;
	}

	/**
	 * 個別の属性を返す。
	 */
	protected String getTagsAttribute() {

		String html = "";
		html = "\n";
		return html;
	}
	public void setDataSource(Map list) {
	}
	/**
	 * Returns null, not an empty list.
	 */
	public List<String> getDefineFileList() {
		return null;
	}
}
