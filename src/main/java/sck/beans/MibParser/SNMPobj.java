package sck.beans.MibParser;

import java.io.Serializable;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A representation for an SNMP object. This is used to associate a
 * MIB object with a name, SMI value, access type, status, description,
 * associated variable and defaults.
 */

public class SNMPobj implements Serializable {
    /**
     * Textual name of the node; toString returns it, so a tree node holding this object displays
     * this name.
     */
    private String _name;
    private int _subId;
    private String _status;
    private String _description;
    private String _access;
    private Syntax _syntax;
    private String _index;
    private String _ref;
    private String _defVal;

    /**
     * Construct an SNMPobj with the specified name, e.g. "tcpMIB".
     */

    public SNMPobj(String name) {
	_name = name ;
	// -1 marks a sub-ID that has not been set yet; getFullOid prints it as "-1" if it is never
	// replaced.
	_subId = - 1 ;
    }

    /**
     * Construct an SNMPobj with the specified name and subId, e.g. "tcpMIB", 5.
     */

    public SNMPobj(String name, int subid) {
	_name = name ;
	_subId = subid ;
    }

    /**
     * Returns the Access specifier.
     * @return Access specifier
     */

    public String getAccess() {
	return _access ; }

    /**
     * Returns the Default value.
     * @return Default value
     */

    public String getDefVal() {
	return _defVal ; }

    /**
     * Returns the Description.
     * @return Description
     */

    public String getDescription() {
	return _description ; }


    /**
     * Returns the full Object Identifier purged from all non
     * numeric elements, e.g. "1.3.6.1.2.1.7.1"
     * @param elements an array of SNMPobj nodes creating an OID.
     * @return OBJECT IDENTIFIER
     */

    public static String getFullOid(Object elements[]) {
	// elements must hold at least one node; an empty array gives lastNum = -1 and the read of
	// elements[-1] throws. Each element must be a DefaultMutableTreeNode whose user object is an
	// SNMPobj, or the cast fails.
	int lastNum = elements.length - 1 ;
	StringBuffer str = new StringBuffer() ;
	// The last node is appended after the loop so the result has no trailing dot, e.g. sub-IDs 1,
	// 3, 6 give "1.3.6".
	for (int i = 0 ; i < lastNum; i++) {
	    str.append(((SNMPobj)((DefaultMutableTreeNode)elements[i]).
			getUserObject()).getSubId());
	    str.append(".");
	}
	str.append(((SNMPobj)((DefaultMutableTreeNode)elements[lastNum])
		    .getUserObject()).getSubId());
	return str.toString();
    }

    /**
     * Returns the Index.
     * @return Index
     */

    public String getIndex() {
	return _index ; }

    /**
     * Returns the name of the object (the textual description).
     * @return Name
     */

    public String getName() {
	return _name ; }

    /**
     * Returns the Reference.
     * @return Reference
     */

    public String getReference() {
	return _ref ; }

    /**
     * Returns the Status.
     * @return Status
     */

    public String getStatus() {
	return _status ; }

    /**
     * Returns the Subordinate ID of the object (the numeric value).
     * @return Subordinate ID
     */

    public int getSubId() {
	return _subId ; }

    /**
     * Returns the Syntax.
     * @return syntax
     */

    public Syntax getSyntax() {
	return _syntax ; }


    /**
     * Sets the ACCESS specifier.
     * @param access Access specifier
     */

    public void setAccess(String access) {
	_access = access ; }

    /**
     * Sets the default value.
     * @param defval default value.
     */

    public void setDefVal(String defval) {
	_defVal = defval ; }

    /**
     * Sets the DESCRIPTION.
     * @param description description
     */

    public void setDescription(String description) {
	_description = description ; }

    /**
     * Sets the Index.
     * @param index index
     */

    public void setIndex(String index) {
	_index = index ; }

    /**
     * Sets the Reference.
     * @param reference reference value
     */

    public void setReference(String reference) {
	_ref = reference ; }

    /**
     * Sets the Status.
     * @param status status value
     */

    public void setStatus(String status) {
	_status = status ; }

    /**
     * Sets the Subordinate ID of the Object Identifier (the numeric value).
     * @param subId Subordinate ID
     */

    public void setSubId(int subId) {
	_subId = subId ; }

    /**
     * Sets the Syntax.
     * @param syntax syntax
     */

    public void setSyntax(Syntax syntax) {
	_syntax = syntax ; }


    /**
     * DefaultMutableTreeNode.toString shows its user object's toString, so a tree renders the
     * object name.
     */
    public String toString() {
	return _name;
    }
}
