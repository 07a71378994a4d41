/*
 * Gathers the Romanian texts the dialogs show, as constants that callers read directly; the class
 * cannot be instantiated.
 */
package unnamed;

final class Labels {

    static final String acceasiMasa = "Aceeasi masa!";
    /**
     * The text itself frames a yes/no choice: yes for a natural person, no for a legal one.
     */
    static final String adaugamPersFizica = "Adaugam o persoana fizica? (Nu: persoana juridica)";
    static final String codIncorect = "Cod incorect";
    static final String comandaGoala = "Comanda este goala";
    static final String confirmare = "Confirmare";
    static final String existaProdNemarcate = "Exista produse nemarcate";
    static final String laPlata = "la plata.";
    static final String marcatiSauStergeti = "Marcati sau stergeti produsele";
    static final String masa = "Masa";
    static final String nuPotContinua = "Nu pot continua.";
    static final String nuPutetiEfectuaTransferDupaNota = "Nu puteti efectua transferuri dupa tiparirea notei.";
    static final String notaTiparita = "Nota a fost tiparita.";
    static final String numarPersoane = "Numar persoane";
    static final String persFizicaJuridica = "Persoana fizica sau juridica";
    static final String premiiPosibile = "Premii posibile";
    static final String schimbamOspatarul = "Schimbam ospatarul?";
    static final String total = "Total";
    static final String valoare = "Valoare";
    static final String valoareIncarcaCasa = "Valoare incarcare casa";
    static final String valoareIncorecta = "Valoare incorecta";

    private Labels() {
    }
}
