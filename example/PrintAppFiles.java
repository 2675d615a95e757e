/*
 * Passes the command-line layout and HTML file names to LaxFileManager, then prints each key of
 * the map that toAppFiles returns, followed by its value.
 */
import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.LaxFileManager;

/**
 * Prints every part that LaxFileManager generates for one layout file.
 * Usage: PrintAppFiles <layout.lax> <htmlFileName> [dataSource.xml]
 */
public class PrintAppFiles {

	public static void main(String[] args) {
		if (args.length < 2) {
			System.err.println("usage: PrintAppFiles <layout.lax> <htmlFileName> [dataSource.xml]");
			System.exit(2);
		}
		// With only two arguments, toAppFiles receives null as the data source.
		String dataSource = args.length > 2 ? args[2] : null;
		Map map = new LaxFileManager(args[0], args[1]).toAppFiles(dataSource, "JsDictionary.xml");
		for (Object key : map.keySet()) {
			System.out.println("== " + key);
			Object value = map.get(key);
			// List values print one entry per line; any other value prints whole.
			if (value instanceof List) {
				for (Object entry : (List) value) {
					System.out.println(entry);
				}
			} else {
				System.out.println(value);
			}
		}
	}
}
