package validator

/** Checks the value of one form field; BridgeConfig.validators maps field names to them. */
interface FieldValidator
