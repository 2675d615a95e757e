/*
 * Renders a positioned radio input from an XML element, along with the empty event function tied
 * to it. setAttributes must run before rendering, because it fills the name, value, position, size
 * and event fields that the getters read. It also passes the element on to a ComponentJsTag, which
 * takes the data-source map and supplies the define-file list and the tail of toFunction.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.js.ComponentJsTag;

import org.jdom.Element;

public class RadioButtonTag extends BaseTag {
	private ComponentJsTag jsTag = null;

	public RadioButtonTag(String idString) {
		id = idString;
		jsTag = new ComponentJsTag();
	}
	protected String getTagName() {
		return  "<input type=radio  ";
	}
	/**
	 * The id comes first, then name, value and event handler, each left out when null or empty,
	 * and the input is self-closed.
	 */
	protected String getTagsAttribute() {
		String html = "";
		html += "id=\""+id+"\"";
		html += getName();
		html += getValue();
		html += getScript();
		html += "/>\n";
		return html;
	}
	public String getId() {
		return id;
	}


	private String getScript() {
		StringBuilder script = new StringBuilder("");
		if (event != null && ! event.equals("") ) {
			// For event "onchange" and id "r1" the result is ` onchange="r1();"`, which calls the
			// function that toFunction declares.
			script.append(" ").append(event).append("=\"").append(id).append("();\"");
		}

		return script.toString();
	}
	protected String getPositionEndTag() {
		return "</div>\n";
	}
	protected String getPositionTag(){
		return "<div style=\"position:absolute;"+super.getX()+super.getY()+"\">\n";
	}

	public void setAttributes(Element element) {
		name = element.getAttributeValue("name");
		value = element.getAttributeValue("value");
		x = element.getAttributeValue("x");
		y = element.getAttributeValue("y");
		componentWidth = element.getAttributeValue("componentWidth");
		componentHeight = element.getAttributeValue("componentHeight");
		event = element.getAttributeValue("event");
		jsTag.setAttributes(element);
	}
	public String toFunction() {
		String scriptDefine = new StringBuilder()
		.append("function ").append(id).append("() {\n")
		.append("} \n")
		.toString();
		scriptDefine += jsTag.toFunction();
		return scriptDefine;
	}

	public String getName() {
		if (name != null && !name.equals("") ) {
			return " name=\""+name+"\" ";
		}
		return  "";
	}
	public String getValue() {
		if (value != null && !value.equals("") ) {
			return " value=\""+value+"\" ";
		}
		return  "";
	}
	public void setDataSource(Map map) {
		jsTag.setDataSource(map);
	}
	@Override
	public List<String> getDefineFileList() {
		return jsTag.getDefineFileList();
	}

}
