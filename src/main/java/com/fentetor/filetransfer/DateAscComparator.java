/*
 * Sorts File objects by ascending lastModified, oldest first. The owner field plays no part in the
 * comparison.
 */
package com.fentetor.filetransfer;

import java.io.File;
import java.util.Comparator;

/**
 * Oldest first, by last modified time.
 */
class DateAscComparator implements Comparator {

	final FileServer owner;

	DateAscComparator(FileServer outer) {
		this.owner = outer;
	}

	@Override
	public int compare(Object file1, Object file2) {
		return Long.valueOf(((File) file1).lastModified()).compareTo(Long.valueOf(((File) file2).lastModified()));
	}
}
