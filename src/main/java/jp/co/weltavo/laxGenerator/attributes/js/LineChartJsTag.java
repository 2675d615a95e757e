/*
 * Supplies the line-chart loader and drawing functions that ChartJsTag.getJsFunction places around
 * the shared options object.
 */
package jp.co.weltavo.laxGenerator.attributes.js;

public class LineChartJsTag extends ChartJsTag {

    @Override
    protected String getChartDrawFunction() {
        StringBuffer buf = new StringBuffer();
        buf.append("function drawLineChart_" + id + "(data){\n")
        .append("\tvar line = new Plotr.LineChart('" + targetId + "'," + id + "Options);\n")
        .append("\tline.addDataset(data.evalJSON());\n")
        .append("\tline.render();\n")
        .append("}");
        return buf.toString();
    }

    @Override
    protected String getDataSetFunction() {
        StringBuffer buf = new StringBuffer();
        // For id "c1", lineChart_c1 requests data through dataSourceId.getLineChartData and passes
        // drawLineChart_c1 as the callback, which parses the JSON string and renders the chart.
        buf.append("function lineChart_" + id + "(){\n")
        .append("\tDWRUtil.useLoadingMessage(\"LOADING......\");\n")
        .append("\t" + dataSourceId + ".getLineChartData(drawLineChart_" + id + ");\n")
        .append("}");
        
        return buf.toString();
    }
    
}
