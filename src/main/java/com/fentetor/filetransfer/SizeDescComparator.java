/*
 * Orders files by length, descending, by comparing file2's length against file1's. So a 10-byte
 * file sorts before a 3-byte one, and equal lengths compare as equal.
 */
package com.fentetor.filetransfer;

import java.io.File;
import java.util.Comparator;

class SizeDescComparator implements Comparator {

	
	final FileServer owner;

   	SizeDescComparator(FileServer outer) {
   	
        this.owner = outer; 
    };

    
	public int compareBySizeDesc (File file1, File file2) {

		return Long.valueOf(file2.length()).compareTo(Long.valueOf(file1.length()));
	}
	
    
	@Override
	public int compare(Object file1, Object file2) {
		
		return compareBySizeDesc((File)file1, (File)file2);
	}
	
	
}
