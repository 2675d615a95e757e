/*
 * Renders a plain div layout container that carries its id, with no script and no data source:
 * both setters ignore their map and getDefineFileList returns null.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlainLayoutTag extends AbstractLayoutTag implements I_LayoutTag {

	private HashMap<String,List> map = new HashMap<String,List>();

	protected String getTagName(){
		return  "<div  ";
	}

	protected String getTagsAttribute() {
		String html = "";
		html += "id=\""+id+"\"";
		html += ">\n";
		return html;
	}


	protected String getPositionEndTag() {
		String divEnd = "";
		// Uses the same test as getPositionTag, so the closing div is written only when the
		// opening wrapper was; when both coordinates are empty, neither appears.
		if (! super.getX().equals("") || ! super.getY().equals("") ) {
			divEnd = "</div>\n";
		}
		return divEnd;
	}
	protected String getPositionTag(){
		String div = "";
		if (! super.getX().equals("") || ! super.getY().equals("") ) {
			div = "<div style=\"position:absolute;"+super.getX()+super.getY()+"\">\n";
		}
		return div;
	}

	public void setDataSourceList(Map list) {
	}
	@Override
	public List<String> getDefineFileList() {
		return null;
	}
	public void setDataSource(Map map) {
	}
}
