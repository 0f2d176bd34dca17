/*
 * Orders files by extension, descending and ignoring case. It builds the same keys as
 * ExtensionComparator but swaps the operands.
 */
package com.fentetor.filetransfer;

import java.io.File;
import java.util.Comparator;

class ExtensionDescComparator implements Comparator {

	
	final FileServer owner;

	ExtensionDescComparator(FileServer outer) {
	
		this.owner = outer; 
	};

	
	public int compareByExtensionDesc (File file1, File file2) {

		String name1 = file1.getName();
		String name2 = file2.getName();
		
		// Here file2's key is the receiver, which reverses the order, so "doc" sorts after "txt".
		// Directories and names without a dot still have the key "-".
		return (file2.isFile() ? (name2.lastIndexOf(".") == -1 ? "-" : name2.substring(name2.lastIndexOf(".") + 1, name2.length())) : "-").
				compareToIgnoreCase(
					(file1.isFile() ? (name1.lastIndexOf(".") == -1 ? "-" : name1.substring(name1.lastIndexOf(".") + 1, name1.length())) : "-"));
	}
	
	
	@Override
	public int compare(Object file1, Object file2) {
		return compareByExtensionDesc((File)file1, (File)file2);
	}
	
	
}
