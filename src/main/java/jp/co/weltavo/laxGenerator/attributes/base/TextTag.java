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
		return "</div>\n";
	}
	protected String getPositionTag(){
		return "<div  style=\"position:absolute;"+super.getX()+super.getY()+"\">\n";
	}
	/**
	 * テキストを囲んだspan要素を返す。
	 */
	protected String getTagName() {
		// The whole span, text included, is built here, so getTagsAttribute only adds a newline. A
		// missing value attribute gives an empty span.
		return "<span id=\""+id+"\">"+text+"</span>\n";
	}

	/**
	 * 個別の属性を返す。
	 */
	protected String getTagsAttribute() {
		return "\n";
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
