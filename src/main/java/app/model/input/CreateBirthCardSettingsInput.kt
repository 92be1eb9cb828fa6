/*
 * Input whose only property is a settings type set to KAARTJE2GO at construction, with equality,
 * hashing and text form all built from that one property.
 */
package app.model.input

class CreateBirthCardSettingsInput {
    // The card settings type is fixed to KAARTJE2GO.
    val type: ApiSettings = ApiSettings.KAARTJE2GO
    
    /**
     * Since type can only ever hold KAARTJE2GO, any two instances compare equal and share a hash
     * code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        
        if (other !is CreateBirthCardSettingsInput) {
            return false
        }
        
        if (this.type != other.type) {
            return false
        }
        
        return true
    }
    
    override fun hashCode(): Int {
        return type.hashCode()
    }
    
    override fun toString(): String {
        return "CreateBirthCardSettingsInput(type=${type})"
    }
}
