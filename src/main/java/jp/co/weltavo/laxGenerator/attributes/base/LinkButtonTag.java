/*
 * Renders a positioned HTML anchor from an XML element, along with the script that goes with it.
 * setAttributes has to run first, because it fills the url, text, position, size and event fields
 * that the getters read. The element and any data-source map also go to a ComponentJsTag, which
 * supplies the JS id, the define-file list and the tail of toFunction.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.js.ComponentJsTag;

import org.jdom.Element;

public class LinkButtonTag  extends BaseTag {
	private ComponentJsTag jsTag = null;
	public LinkButtonTag(String idString) {
		id = idString;
		jsTag = new ComponentJsTag();
	}
	protected String getTagName() {
		return  "<a  ";
	}
	/**
	 * Builds everything after the tag name in this order: the optional href, the optional event
	 * handler, the closing bracket, the link text and the closing anchor.
	 */
	protected String getTagsAttribute() {
		String html = "";
		html += getUrl();
		html += getScript();
		html += ">";
		html += getValue();
		html += "</a>\n";
		return html;
	}
	public String getId() {
		return id;
	}


	private String getScript() {
		StringBuilder script = new StringBuilder("");
		if (event != null && ! event.equals("") ) {
			// With event "onclick" and id "btn1" this yields ` onclick="btn1();"`, which calls the
			// function that toFunction declares; a null or empty event adds nothing.
			script.append(" ").append(event).append("=\"").append(id).append("();\"");
		}

		return script.toString();
	}
	public String toFunction() {
		String scriptDefine = new StringBuilder()
		.append("function ").append(id).append("() {\n")
		.append("} \n")
		.toString();
		// The empty function named after the id comes first, then whatever the ComponentJsTag
		// adds.
		scriptDefine += jsTag.toFunction();
		return scriptDefine;
	}
	protected String getPositionEndTag() {
		return "</div>\n";
	}
	protected String getPositionTag(){
		return "<div style=\"position:absolute;"+super.getX()+super.getY()+"\">\n";
	}

	public void setAttributes(Element element) {
		url = element.getAttributeValue("url");
		value = element.getAttributeValue("text");
		x = element.getAttributeValue("x");
		y = element.getAttributeValue("y");
		componentWidth = element.getAttributeValue("componentWidth");
		componentHeight = element.getAttributeValue("componentHeight");
		event = element.getAttributeValue("event");
		jsTag.setAttributes(element);
	}
	public String getUrl() {
		if (url != null && !url.equals("") ) {
			return " href=\""+url+"\" ";
		}
		return  "";
	}
	public String getValue() {
		if (value != null && !value.equals("") ) {
			return value;
		}
		return  "";
	}
	public void setDataSource(Map map) {
		jsTag.setDataSource(map);
	}
	public String getJsId() {
		return jsTag.getJsId();
	}
	public List<String> getDefineFileList() {
		return jsTag.getDefineFileList();
	}

}
