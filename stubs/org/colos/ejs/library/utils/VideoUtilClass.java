// Stand-in for the EJS runtime's VideoUtilClass.
package org.colos.ejs.library.utils;

public class VideoUtilClass {}
