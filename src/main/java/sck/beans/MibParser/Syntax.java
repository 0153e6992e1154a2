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

    /**
     * Class for OctetString.
     */
    static Class cOctetString;

    /**
     * Class for Integer.
     */
    static Class cInteger;

    /**
     * Class for OID.
     */
    static Class cOid;

    /**
     * Class for Gauge.
     */
    static Class cGauge;

    /**
     * Class for Counter.
     */
    static Class cCounter;

    /**
     * Class for Timeticks.
     */
    static Class cTimeticks;

    /**
     * Class for IpAddress.
     */
    static Class cIpAddress;

    static {
	// associate supported types
	_dict.put(new String("octet string"), (null != cOctetString) ?
	    cOctetString : (cOctetString = cls("sck.OctetString")));

	// Each alias reuses the Class loaded for the first spelling, so both keys map to the very same
	// Class object.
	_dict.put(new String("octetstring"), (null != cOctetString) ?
	    cOctetString : (cOctetString = cls("sck.OctetString")));

	_dict.put(new String("integer"), (null != cInteger) ?
	    cInteger : (cInteger = cls("sck.Integer")));

	_dict.put(new String("object identifier"), (null != cOid) ?
	    cOid : (cOid = cls("sck.Oid")));

	_dict.put(new String("objectidentifier"), (null != cOid) ?
	    cOid : (cOid = cls("sck.Oid")));

	_dict.put(new String("gauge"), (null != cGauge) ?
	    cGauge : (cGauge = cls("sck.Gauge")));

	_dict.put(new String("counter"),  (null != cCounter) ?
	     cCounter : (cCounter = cls("sck.Counter")));

	_dict.put(new String("timeticks"), (null != cTimeticks) ?
	    cTimeticks : (cTimeticks = cls("sck.Timeticks")));

	_dict.put(new String("ipaddress"), (null != cIpAddress) ?
	    cIpAddress : (cIpAddress = cls("sck.IpAddress")));

	// "networkaddress" is an alias that resolves to the same class as "ipaddress".
	_dict.put(new String("networkaddress"), (null != cIpAddress) ?
	    cIpAddress : (cIpAddress = cls("sck.IpAddress")));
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
     * Turns the checked ClassNotFoundException into an Error, so a missing SMI class makes loading
     * Syntax itself fail.
     */
    static Class cls(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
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
