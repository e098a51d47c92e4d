package com.belsarix.drops.presentation.base.widgets.alphabaticlist.utilities_fs;

public class StringMatcher {
    /**
     * Returns false when either argument is null or when the pattern is longer than the string. An
     * empty pattern matches any non-null string, because j starts at 0 and equals the pattern
     * length.
     */
    public static boolean match(String stringToSearch, String patternToSearch)
    {
        boolean found = false;
        if(stringToSearch!=null&&patternToSearch!=null){
            if(patternToSearch.length()>stringToSearch.length()){
                return false;
            }
            // Once the first character has matched, every following character must match in sequence
            int lenPattern = patternToSearch.length();
            int lenString = stringToSearch.length();
            int j = 0;
            for (int i = 0; (i < lenString) && (j < lenPattern); i++)
            {
                if (patternToSearch.charAt(j) == stringToSearch.charAt(i))
                {
                    j++;
                }else{
                    // Mismatches are skipped only before the first pattern character matches.
                    // After a partial match, a mismatch restarts the scan one position after
                    // where that partial match began. Example: "xbcd" with "bc" is true.
                    if(j>0){
                        i = i - j;
                        j = 0;
                    }
                }
            }

            if(j==patternToSearch.length()) found = true;
        }

        return found;
    }
}
