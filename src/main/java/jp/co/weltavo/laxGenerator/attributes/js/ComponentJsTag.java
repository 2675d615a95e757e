/*
 * Generates JavaScript wrappers for each method of a DWR data source. setAttributes records the
 * data source id. setDataSource looks that id up in the map and keeps the service's method list.
 * toFunction then emits one wrapper and one result callback per method. If setDataSource has not
 * found the service, toFunction returns an empty string.
 */
package jp.co.weltavo.laxGenerator.attributes.js;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.DataSourceMethod;
import jp.co.weltavo.laxGenerator.DataSourceService;

import org.jdom.Element;

public class ComponentJsTag extends JsBaseTag {

    /**
     * Stays null until setDataSource finds a service for dataSourceId.
     */
    private List methodList = null;

    public ComponentJsTag() {
    }

    @Override
    protected String getJsFunction() {
        return null;
    }

    @Override
    public String getJsId() {
        return "dwr_js";
    }

    @Override
    public List<String> getDefineFileList() {
        List<String> list = new ArrayList<String>();
        list.add("\t<script type='text/javascript' src='../dwr/interface/" + this.dataSourceId + ".js'></script>\n");
        return list;
    }

    @Override
    public void setAttributes(Element elm) {
        this.dataSourceId = elm.getAttributeValue("dataSourceId");
    }

    @Override
    public void setDataSource(Map dataSourceMap) {
        if (dataSourceMap != null) {
            DataSourceService dataSourceService = (DataSourceService) dataSourceMap.get(this.dataSourceId);
            if (dataSourceService != null) {
                this.methodList = dataSourceService.getMethodList();
            }
        }
    }
    
    @Override
    public String toFunction() {
        
        StringBuilder function = new StringBuilder();

        // when method is not found
        if (this.methodList == null) {
            return "";
        }
        
        // when method is found
        Iterator iter = this.methodList.iterator();
        while (iter.hasNext()) {
            DataSourceMethod method = (DataSourceMethod) iter.next();
            // create function
            function.append("function ").append(this.dataSourceId).append("_");
            function.append(method.toFunction(""));
            function.append(" {\n");
            function.append("    // return type is ").append(method.getReturnType()).append(
                            "\n\t");
            function.append(this.dataSourceId).append(".");
            // create method
            function.append(method.toFunction("loadinfoFrom" + method.getMethodName()));
            function.append(";\n");
            function.append("}\n");
            // Each callback writes the returned data into the page element with id TargetTagId.
            function.append("function loadinfoFrom" + method.getMethodName() + "(data) {\n");
            function.append("\tdwr.util.setValue(\"TargetTagId\", data);\n}\n");
        }

        return function.toString();
    }
}
