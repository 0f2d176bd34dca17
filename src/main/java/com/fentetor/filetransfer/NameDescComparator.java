/*
 * Orders files by name, descending and ignoring case, by comparing file2's name against file1's.
 * Names that differ only in case compare as equal.
 */
package com.fentetor.filetransfer;

import java.io.File;
import java.util.Comparator;

class NameDescComparator implements Comparator {

	
	final FileServer owner;

	NameDescComparator(FileServer outer) {
	
	this.owner = outer; 
	};

	 
	public int compareByNameDesc (File file1, File file2) {

		return file2.getName().compareToIgnoreCase(file1.getName());
	}

	
	@Override
	public int compare(Object file1, Object file2) {
		return compareByNameDesc((File)file1, (File)file2);
	}
	
}
