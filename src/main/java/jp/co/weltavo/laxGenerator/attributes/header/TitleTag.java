/*
 * Renders a page title as an HTML title element and adds nothing else: no script function, no
 * script id, and no attribute or data source handling.
 */
package jp.co.weltavo.laxGenerator.attributes.header;

import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.Tag;

import org.jdom.Element;

public class TitleTag implements Tag {

    private final String title;

    public TitleTag(String title){
        this.title = title;
    }
    
    @Override
    public String toHtml() {
        // A title of "Home" becomes "<title>Home</title>" followed by a newline, with the text
        // inserted as given.
        String html = "<title>";
        html += this.title + "</title>\n";
        return html;
    }

    @Override
	public String toFunction() {
		return "";
	}

	public String getTitle() {
		return title;
	}

	@Override
    public void setAttributes(Element elm){
        
    }

	@Override
	public List<String> getDefineFileList() {
		return null;
	}

	@Override
	public String getJsId() {
		return "";
	}
	
	@Override
	public void setDataSource(Map dataSourceMap) {
	}

}
