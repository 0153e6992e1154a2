package sck.beans.MibParser;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A SMI type resolver. This is used during the parsing of objects, giving
 * a translation between text descriptions (e.g. "timeticks", "gauge",
 * "octet string") and corresponding SMI Java types (e.g. "sck.Timeticks",
 * "sck.Gauge" or "sck.OctetString").
 */

public class Syntax implements Serializable {

    private String _text;
    private Class _class;

    /**
     * One table shared by every Syntax; Hashtable rejects null keys and values, so put with either
     * null throws.
     */
    private static Hashtable _dict = new Hashtable();

    static {
	// associate supported types
	_dict.put("octet string", sck.OctetString.class);

	// Both spellings map to the same class.
	_dict.put("octetstring", sck.OctetString.class);

	_dict.put("integer", sck.Integer.class);

	_dict.put("object identifier", sck.Oid.class);

	_dict.put("objectidentifier", sck.Oid.class);

	_dict.put("gauge", sck.Gauge.class);

	_dict.put("counter",  sck.Counter.class);

	_dict.put("timeticks", sck.Timeticks.class);

	_dict.put("ipaddress", sck.IpAddress.class);

	// "networkaddress" is an alias that resolves to the same class as "ipaddress".
	_dict.put("networkaddress", sck.IpAddress.class);
    }


    /**
     * Constructs a Syntax object for text and a reference to a Class object.
     * @param text text to resolve.
     * @param cls class that corresponds to the given text.
     */

    public Syntax(String text, Class cls) {
	_text = text ;
	_class = cls ;
    }


    /**
     * Resolve text to a class reference.
     * @return the class which corresponds to text.
     */

    public static Class get(String text) {
	// The text is lower-cased before lookup; null text throws, and an unknown text returns null.
	return (Class)_dict.get(text.toLowerCase()) ;
    }


    /**
     * Return the syntax's class.
     * @return the class reference for this syntax.
     */

    public Class getSmiClass() {
	return _class ;
    }

    /**
     * Put a new Syntax in the dictionary that will be used when resolving
     * Classes to textual representations.
     * @param txt the Syntax (e.g. "HugeNumber")
     * @param cls the type to resolve to (e.g. WonderfulInteger.class)
     */

    public static void put(String txt, Class cls) {
	// The key is stored as given, but get lower-cases its argument, so txt must already be lower
	// case to be found.
	_dict.put(txt, cls);
    }

    public String toString() {
	return _text ;
    }
}
