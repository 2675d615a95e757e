/*
 * Base for chart tags that emit JavaScript. setAttributes reads the id, data source, chart type
 * and size from an XML element, and toFunction joins three pieces: a subclass data-loading
 * function, a shared options object, and a subclass drawing function. The id names all three
 * pieces, so each subclass must refer to the options variable as id + "Options". The same id
 * attribute is also the element the chart is drawn into. Width and height are used only to place
 * the legend.
 */
package jp.co.weltavo.laxGenerator.attributes.js;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public abstract class ChartJsTag extends JsBaseTag {
    protected String targetId = "";
    protected String chartType;
    private String width;
    private String height;

    @Override
    protected String getJsFunction() {

        // The leading newline keeps the generated block from running onto whatever text comes
        // before it.
        String scriptDefine = "\n";
        scriptDefine += getDataSetFunction();
        scriptDefine += getOptionsFunction();
        scriptDefine += getChartDrawFunction();

        return scriptDefine;
    }

    abstract protected String getDataSetFunction();

    /**
     * Builds a global JavaScript object named id + "Options". Only the chart-type line and the
     * legend offset vary. For componentHeight 200 and componentWidth 300, top is (200*1.6)*0.3 =
     * 96.0px and left is 480.0px. The arithmetic is in double, so the ".0" appears in the output.
     * Missing sizes give 0.0px.
     */
    protected String getOptionsFunction() {
        StringBuffer buf = new StringBuffer();
        buf.append("\n" + id + "Options = {\n").append(
                        "\tpadding: {left: 60, right: 0, top: 10, bottom: 30},\n").append(
                        "\t// Set a custom colorScheme\n").append(
                        "\t// 色の設定をします\n").append(
                        "\tcolorScheme: 'blue',\n").append(
                        "\t//colorScheme: new Hash({\n").append(
                        "\t//'January': '#1c4a7e',\n").append(
                        "\t\t//'February': '#bb5b3d',\n").append(
                        "\t\t//'March': '#3a8133',\n").append(
                        "\t\t//'April': '#813379'\n").append(
                        "\t//}),\n").append(
                        this.getChartTypeOptions()).append(
                        "\t// Background color to render.\n").append(
                        "\tbackgroundColor: '#f2f2f2',\n").append(
                        "\tshouldFill: false,\n").append(
                        "\t// Set the labels.\n").append(
                        "\t//X軸のラベル設定\n").append(
                        "\t//グラフ表示するデータ件数分label設定をする\n").append(
                        "\t// 縦軸、横軸のフォントカラーの設定\n").append(
                        "\tlabelColor: '#000000',\n").append("\txTicks: [\n").append(
                        "\t\t{v:0, label:'label1'},\n").append("\t\t{v:1, label:'label2'},\n").append(
                        "\t\t{v:2, label:'label3'},\n").append("\t\t{v:3, label:'label4'}\n").append(
                        "\t],\n").append("\t//Y軸のラベル設定").append(
                        "\t//yTicks: [\n").append("\t\t//{v:0, label:'100'},\n").append(
                        "\t\t//{v:1, label:'200'},\n").append("\t\t//{v:2, label:'300'},\n").append(
                        "\t\t//{v:3, label:'400'}\n").append("\t//],\n").append(
                        "\tlegend: {\n").append("\t\tposition: {\n").append(
                        "\t\ttop: '" + (this.getHeight() * 1.6) * 0.3 + "px',\n").append(
                        "\t\tleft: '" + this.getWidth() * 1.6 + "px'\n").append("\t}\n").append("}\n").append("};\n");

        return buf.toString();
    }

    /**
     * return the chart drawing function
     * @return
     */
    abstract protected String getChartDrawFunction();

    @Override
    public void setAttributes(Element elm) {

        // The id attribute is read twice, so the generated function names and the target element
        // always share one value.
        this.id = elm.getAttributeValue("id");
        this.dataSourceId = elm.getAttributeValue("dataSourceId");
        this.targetId = elm.getAttributeValue("id");
        this.chartType = elm.getAttributeValue("chartType");
        this.width = elm.getAttributeValue("componentWidth");
        this.height = elm.getAttributeValue("componentHeight");
    }

    @Override
    public List<String> getDefineFileList() {
        List<String> list = new ArrayList<String>();
        // The page must load the DWR interface script for this data source before the loader can
        // call its get...ChartData method.
        list.add("\t<script type='text/javascript' src='../dwr/interface/" + this.dataSourceId + ".js'></script>\n");
        return list;
    }

    @Override
	public void setDataSource(Map dataSourceMap) {

	}
    
    @Override
    public String toFunction() {
        return getJsFunction();
    }

    @Override
    public String getJsId() {
        return "chart_js";
    }

    /**
     * A missing or empty attribute gives 0. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getHeight() {
        if(height != null && !height.equals(""))
            return Integer.parseInt(height);
        return 0;
    }
    
    public int getWidth() {
        if(width != null && !width.equals(""))
            return Integer.parseInt(width);
        return 0;
    }

    /**
     * Matching is exact and case-sensitive. "PieChart" adds pieRadius '0.4', the bar types add an
     * orientation, and any other value adds no line.
     */
    protected String getChartTypeOptions(){
        if(chartType.equals("HorizontalBarChart")) return "\tbarOrientation:'horizontal',\n";
        if(chartType.equals("VerticalBarChart")) return "\tbarOrientation:'vertical',\n";
        if(chartType.equals("PieChart")) return "\tpieRadius: '0.4',\n";
        return "";
    }

}
