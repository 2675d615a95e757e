/*
 * Base for tags whose output is JavaScript. It holds the shared id, name, script and data-source
 * fields and contributes empty HTML.
 */
package jp.co.weltavo.laxGenerator.attributes.js;

import jp.co.weltavo.laxGenerator.attributes.Tag;

public abstract class JsBaseTag implements Tag {

    protected String id = "";
    protected String jsName = "";
    protected String script = "";
    
    protected String dataSourceId = "";
    

    protected abstract String getJsFunction();

    public String toHtml() {
        return "";
    }

    abstract public String getJsId();
}
