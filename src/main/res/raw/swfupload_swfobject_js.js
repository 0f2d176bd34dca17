/* Placeholder for the SWFUpload SWFObject plug-in (not served by a package registry): third-party code that cannot be had here. */
