/*
 * Tracks bytes transferred against an expected total, starting from startBytes. Each addBytes call
 * recomputes the percentage and copies it into the owner's uploadProgress field.
 */
package com.fentetor.filetransfer;

public class TransferProgress
{
	final FileServer owner;
	
	private volatile int  percent = 0;
	private volatile long total = 0;
    private volatile long transferred = 0;


	//--------------------------------------------------------------------------
	// Constructor
	
	public TransferProgress(FileServer outer, long total, long startBytes)
	{
    	this.owner = outer; 
		
		this.total       = total;
		this.transferred = startBytes;
	}
	
	
	//--------------------------------------------------------------------------
	public long getPercent()
	{ 
		return percent; 
	}
	
	
	//--------------------------------------------------------------------------
	public void addBytes(long newBytes)
	{ 
		transferred += newBytes; 
		
		// The result is a truncated float ratio: 500 of 2000 bytes gives 25. With a total of 0,
		// any bytes give Infinity, which casts to Integer.MAX_VALUE. With a total of 0 and no
		// bytes, the result is NaN, which casts to 0.
		percent = (int)((transferred * 1f / total) * 100);

		owner.uploadProgress = percent;
	}


	//--------------------------------------------------------------------------
	public long getTransferred()
	{ return transferred; }

	
	//--------------------------------------------------------------------------
}


//------------------------------------------------------------------------------
