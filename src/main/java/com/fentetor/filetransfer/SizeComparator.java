/*
 * Orders files by length, ascending. Long.compareTo avoids the overflow that subtracting lengths
 * into an int could cause. A file that does not exist counts as length 0.
 */
package com.fentetor.filetransfer;

import java.io.File;
import java.util.Comparator;

class SizeComparator implements Comparator {

	
	final FileServer owner;

	SizeComparator(FileServer outer) {
	
	this.owner = outer; 
	 };

	
	public int compareBySize (File file1, File file2) {

		return Long.valueOf(file1.length()).compareTo(Long.valueOf(file2.length()));
	}
	
	
	@Override
	public int compare(Object file1, Object file2) {
		return compareBySize((File)file1, (File)file2);
	}
	
	
}
