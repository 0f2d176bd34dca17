/*
 * Holds one name/value pair from a parsed query string, exactly as it was split, with no decoding
 * or trimming. Both values are fixed once the object is constructed.
 */
package com.fentetor.filetransfer;

public class QueryParam
{
	final FileServer owner; 

	
    private String name  = "";
	private String value = "";
	

	//--------------------------------------------------------------------------
    public QueryParam(FileServer outer, String name, String value)
    {
    	this.owner = outer; 
    	
    	// Names keep their original case; QueryString matches them ignoring case.
    	this.name  = name;
    	this.value = value;
    }

    
	//--------------------------------------------------------------------------
    public String getName()
	{ return this.name; };


	//--------------------------------------------------------------------------
    public String getValue()
	{ return this.value; };


	//--------------------------------------------------------------------------
}


//------------------------------------------------------------------------------
