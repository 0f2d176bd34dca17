/*
 * Sorts File objects by descending lastModified by comparing the second file's time with the
 * first's. For times 1000 and 3000, the file at 3000 comes first.
 */
package com.fentetor.filetransfer;

import java.io.File;
import java.util.Comparator;

/**
 * Newest first, with arguments swapped relative to DateAscComparator.
 */
class DateDescComparator implements Comparator {

	final FileServer owner;

	DateDescComparator(FileServer outer) {
		this.owner = outer;
	}

	@Override
	public int compare(Object file1, Object file2) {
		return Long.valueOf(((File) file2).lastModified()).compareTo(Long.valueOf(((File) file1).lastModified()));
	}
}
