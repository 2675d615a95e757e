/*
 * Supplies the pie-chart loader and drawing functions. For chartType "PieChart", ChartJsTag adds a
 * pieRadius line to the shared options object.
 */
package jp.co.weltavo.laxGenerator.attributes.js;

public class PieChartJsTag extends ChartJsTag {

    @Override
    protected String getChartDrawFunction() {
        StringBuffer buf = new StringBuffer();
        // drawPieChart_<id> is the callback named by the loader below. It parses the JSON data
        // string and renders it into element targetId.
        buf.append("function drawPieChart_" + id + "(data){\n")
        .append("\tvar pie = new Plotr.PieChart('" + targetId + "'," + id + "Options);\n")
        .append("\tpie.addDataset(data.evalJSON());\n")
        .append("\tpie.render();\n")
        .append("}");
        
        return buf.toString();
    }

    @Override
    protected String getDataSetFunction() {
        StringBuffer buf = new StringBuffer();
        buf.append("function pieChart_" + id + "(){\n")
        .append("\tDWRUtil.useLoadingMessage(\"LOADING......\");\n")
        .append("\t" + dataSourceId + ".getPieChartData(drawPieChart_" + id + ");\n")
        .append("}");
        return buf.toString();
    }

}
