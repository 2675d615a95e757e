/*
 * Renders a chart as a canvas element and hands all script work to a chart-specific JS tag.
 * setAttributes reads position, size and chartType from the XML element, chooses the JS tag from
 * chartType, and passes the same element on to it. setDataSource, getDefineFileList, getJsId and
 * toFunction all forward to that JS tag, so setAttributes must run before any of them.
 */
package jp.co.weltavo.laxGenerator.attributes.extension;

import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.Tag;
import jp.co.weltavo.laxGenerator.attributes.base.BaseTag;
import jp.co.weltavo.laxGenerator.attributes.js.BarChartJsTag;
import jp.co.weltavo.laxGenerator.attributes.js.LineChartJsTag;
import jp.co.weltavo.laxGenerator.attributes.js.PieChartJsTag;

import org.jdom.Element;

/**
 * HTML5のグラフに関するタグ<br>
 */
public class ChartTag extends BaseTag {
	private Tag jsTag;
	private String chartType;

	public ChartTag(String idString) {
		this.id = idString;
	}

	protected String getTagName() {
		return "<canvas  ";
	}

	protected String getTagsAttribute() {
		String html = " id=\"" +this.id + "\"";
		// The size is multiplied by the double 1.6, so the product is a double and a width of 100
		// is written as '160.0'.
		html = html + " width= '"+super.getComponentWidth()*1.6+"'";
		html = html + " height= '" + super.getComponentHeight()*1.6 + "'";
		html = html + "/>\n";
		return html;
	}

	protected String getPositionEndTag() {
		String divEnd = "";
		// This uses the same test as getPositionTag, so the closing div appears only when the
		// opening one does.
		if (!super.getX().equals("") || !super.getY().equals("")){
			divEnd = "</div>\n";
		}
		return divEnd;
	}

	protected String getPositionTag() {
		String div = "";
		if (!super.getX().equals("") || !super.getY().equals("")){
			// The x and y strings go straight into the style attribute, with nothing between them.
			div = "<div style=\"position:absolute;" + super.getX() + super.getY() +"\">\n";
		}
		return div;
	}

	public void setAttributes(Element element) {
		this.x = element.getAttributeValue("x");
		this.y = element.getAttributeValue("y");
		this.componentWidth = element.getAttributeValue("componentWidth");
		this.componentHeight = element.getAttributeValue("componentHeight");
		this.chartType = element.getAttributeValue("chartType");

		this.createChartJsTag(this.chartType);
		this.jsTag.setAttributes(element);
	}

	/**
	 * グラフのタイプに応じたJSのタグを生成する<br>
	 * @param type グラフのタイプ
	 */
	private void createChartJsTag(String type) {
		// Both bar types give the same class. Any other chartType, or a missing one, leaves jsTag
		// as it was.
		if("HorizontalBarChart".equals(type)) {
			this.jsTag = new BarChartJsTag();
		} else if("VerticalBarChart".equals(type)) {
			this.jsTag = new BarChartJsTag();
		} else if("LineChart".equals(type)) {
			this.jsTag = new LineChartJsTag();
		} else if("PieChart".equals(type)) {
			this.jsTag =  new PieChartJsTag();
		}
	}

	public void setDataSource(Map map) {
		this.jsTag.setDataSource(map);
	}

	@Override
	public List<String> getDefineFileList() {
		return this.jsTag.getDefineFileList();
	}

	@Override
	public String getJsId() {
		return this.jsTag.getJsId();
	}

	@Override
	public String toFunction() {
		// JSで実行するスクリプト
		return this.jsTag.toFunction();
	}
}
