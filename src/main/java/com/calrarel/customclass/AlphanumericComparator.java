/*
 * Orders objects by their toString text so that runs of digits compare as numbers. Each string is
 * cut into alternating runs of digits and non-digits, the runs are compared pair by pair, and the
 * first unequal pair decides. For "item2" against "item10" the "item" runs tie, then 2 is less
 * than 10, so "item2" sorts first, where plain string order would put "item10" first.
 */
package com.calrarel.customclass;

import java.util.Comparator;

public class AlphanumericComparator implements Comparator
{
    @Override
    public int compare(Object o1, Object o2) {

        String s1 = o1.toString();
        String s2 = o2.toString();

        if (s2 == null) {
            return 0;
        }

        if (s1 == null)
        {
            return 0;
        }

        int thisMarker = 0;
        int thatMarker = 0;
        // Lengths ignore '%' signs, while characters are still read from the original strings.
        int s1Length = s1.replace("%","").length();
        int s2Length = s2.replace("%","").length();

        while (thisMarker < s1Length && thatMarker < s2Length)
        {
            char thisCharAtMarker = s1.charAt(thisMarker);
            char thatCharAtMarker = s2.charAt(thatMarker);

            // Sized to the whole length, so any single run fits.
            char[] thisNb = new char[s1Length];
            int nbCounter = 0;

            // Runs at least once, so a run is never empty and thisNb[0] is always set; it stops at
            // the first character whose digit-ness differs from the run's first character.
            do {

                thisNb[nbCounter++] = thisCharAtMarker;
                thisMarker++;

                if (thisMarker >= s1Length) {

                    break;
                }

                thisCharAtMarker = s1.charAt(thisMarker);
            }
            while (Character.isDigit(thisCharAtMarker) == Character.isDigit(thisNb[0]));

            char[] thatNb = new char[s2Length];
            int thatNbCounter = 0;

            do {

                thatNb[thatNbCounter++] = thatCharAtMarker;
                thatMarker++;

                if (thatMarker >= s2Length) {

                    break;
                }

                thatCharAtMarker = s2.charAt(thatMarker);
            }
            while (Character.isDigit(thatCharAtMarker) == Character.isDigit(thatNb[0]));

            String thisNbStr = new String(thisNb, 0, nbCounter);
            String thatNbStr = new String(thatNb, 0, thatNbCounter);

            int result;

            if (Character.isDigit(thisNb[0]) && Character.isDigit(thatNb[0])) {

                // A run above 2147483647 throws NumberFormatException.
                Integer thisNbInt = Integer.parseInt(thisNbStr.trim());
                Integer thatNbInt = Integer.parseInt(thatNbStr.trim());

                result = thisNbInt.compareTo(thatNbInt);

            }
            else
            {
                // A digit run against a letter run lands here and compares by char code, so "1"
                // sorts before "a".
                result = thisNbStr.compareTo(thatNbStr);
            }

            if (result != 0) {

                return result;
            }
        }

        // Every compared run tied, so the shorter string sorts first; "a01" against "a1" ties at 1
        // numerically and returns 3 - 2 = 1.
        return s1Length - s2Length;
    }
}
