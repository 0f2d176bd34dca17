/*
 * Orders files by name, ascending and ignoring case, so "b.txt" sorts after "A.txt". Names that
 * differ only in case compare as equal.
 */
package com.fentetor.filetransfer;

import java.io.File;
import java.util.Comparator;

class NameComparator implements Comparator {

	
	final FileServer owner;

	NameComparator(FileServer outer) {
	
	this.owner = outer; 
	 };

	 
	public int compareByName (File file1, File file2) {

		return file1.getName().compareToIgnoreCase(file2.getName());
	}

	
	@Override
	public int compare(Object file1, Object file2) {
		return compareByName((File)file1, (File)file2);
	}
	
}
