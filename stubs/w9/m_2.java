package w9;

/** Stand-in for Material's RoundedCornerTreatment, under its obfuscated name. */
public final class m_2 {
}
