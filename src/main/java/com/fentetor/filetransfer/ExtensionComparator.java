/*
 * Orders files by extension, ascending and ignoring case. The casts in compare mean any element
 * that is not a File throws ClassCastException.
 */
package com.fentetor.filetransfer;

import java.io.File;
import java.util.Comparator;

class ExtensionComparator implements Comparator {

	
	final FileServer owner;

	ExtensionComparator(FileServer outer) {
	
	this.owner = outer; 
	};

	
	public int compareByExtension (File file1, File file2) {

		String name1 = file1.getName();
		String name2 = file2.getName();
		
		// The sort key is the text after the last dot, or "-" for directories and names without a
		// dot. So "a.tar.GZ" has the key "GZ" and sorts after "doc".
		return (file1.isFile() ? (name1.lastIndexOf(".") == -1 ? "-" : name1.substring(name1.lastIndexOf(".") + 1, name1.length())) : "-").
				compareToIgnoreCase(
					(file2.isFile() ? (name2.lastIndexOf(".") == -1 ? "-" : name2.substring(name2.lastIndexOf(".") + 1, name2.length())) : "-"));
	}
	
	
	@Override
	public int compare(Object file1, Object file2) {
		return compareByExtension((File)file1, (File)file2);
	}
	
	
}
