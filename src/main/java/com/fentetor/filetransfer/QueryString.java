/*
 * Parses a query string into name/value pairs once, in the constructor, and answers lookups by
 * name. Parameters keep their order. Nothing is URL-decoded, so "%20" stays as three characters.
 */
package com.fentetor.filetransfer;

import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class QueryString
{
	final FileServer owner;
	

	//--------------------------------------------------------------------------
    private String  query  = "";
    private Vector  params = null;

    
	//--------------------------------------------------------------------------
    // constructor:

    public QueryString (FileServer outer, String query)
    {
    	this.owner = outer; 

    	this.query  = query;
        params = new Vector();
    	
        // StringTokenizer skips empty tokens, so "a=1&&b=2" gives two pairs. A null query throws
        // NullPointerException here.
        StringTokenizer tokenizer = new StringTokenizer(query, "&", false);
        while (tokenizer.hasMoreTokens())
        {
        	String token = tokenizer.nextToken();
        	// Splitting at the first "=" lets values contain "=": "b=x=y" gives name "b" and value
        	// "x=y". A token with no "=", such as "flag", is dropped.
        	int    pos = token.indexOf("=");
        	if (pos != -1)
	        {
        		String name  = token.substring(0, pos);
        		String value = token.substring(pos + 1);
        		params.add(new QueryParam(owner, name, value)); 
        	}
        }
    }

    
	//--------------------------------------------------------------------------
    public String getParam(String name)
    {
    	String result = "";

        Iterator iParam = params .iterator();
		while (iParam.hasNext())
		{
			QueryParam param = (QueryParam)iParam.next();
			// The first match wins, compared ignoring case. A missing name and an empty value both
			// return "".
			if (param.getName().equalsIgnoreCase(name))
			{
				result = param.getValue();
				break;
			}
    	}

		return result;
    }

    
	//--------------------------------------------------------------------------
    public boolean hasParams()
    {
    	return !params.isEmpty();
    }
    
    
	//--------------------------------------------------------------------------
    public String getQuery()
	{ return query; }

    
	//--------------------------------------------------------------------------
}


//------------------------------------------------------------------------------
