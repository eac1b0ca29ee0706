/*
 * Holds only the list of materials; unlike most responses here, it has no status flag.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class StudyMaterialResponse {

    private List<StudyMaterialResult> materials;

    public List<StudyMaterialResult> getMaterials() {
        return materials;
    }
}
