INSERT INTO sectiuni (nume) VALUES ('Salon'), ('Terasa'), ('Livrare');
INSERT INTO mese (nume, id_sectiune, libera) VALUES ('Masa 1', 1, FALSE), ('Masa 2', 1, TRUE), ('Masa 3', 1, FALSE),
  ('Masa 4', 2, TRUE), ('Masa 5', 2, TRUE), ('Livrare 1', 3, FALSE);
INSERT INTO ospatari (nume, cod, operator) VALUES ('Ana', '1111', TRUE), ('Ion', '2222', TRUE), ('Maria', '3333', TRUE);
INSERT INTO produse (nume, pret, pret_cost, cu_valoare) VALUES ('Ciorba', 12, 5, FALSE), ('Mici', 4, 1.5, FALSE),
  ('Bere', 8, 3, FALSE), ('Vin', 25, 10, FALSE), ('Tort', 15, 6, TRUE), ('Apa', 5, 1, FALSE);
INSERT INTO clienti (nume, cod, telefon, juridica, puncte) VALUES ('Popescu Ion', '1800101123456', '0722000001', FALSE, 100),
  ('SC Alfa SRL', 'RO123456', '0211234567', TRUE, 20), ('Ionescu Maria', '2900202123456', '0733000002', FALSE, 0);
INSERT INTO promotii (nume, procent, id_client) VALUES ('Happy hour', 10, NULL), ('Client fidel', 15, 1);
INSERT INTO premii (nume, puncte) VALUES ('Desert gratuit', 50), ('Cina pentru doi', 500);
INSERT INTO agenti (nume) VALUES ('Agent Vasile'), ('Agent Elena');
INSERT INTO locatii_acces (nume, activ) VALUES ('Intrare principala', 1), ('Bucatarie', 1), ('Depozit', 0), ('Birou', 1);
INSERT INTO comenzi (id_masa, id_ospatar, la_plata, persoane) VALUES (1, 1, FALSE, 2), (3, 2, TRUE, 4), (6, 1, FALSE, 1);
INSERT INTO comenzi_produse (id_comanda, id_produs, cantitate, pret, id_ospatar, servit, tiparit, anulat) VALUES
  (1, 1, 2, 12, 1, TRUE, TRUE, FALSE), (1, 3, 2, 8, 1, FALSE, TRUE, FALSE), (1, 2, 6, 4, 1, FALSE, FALSE, FALSE),
  (1, 6, 1, 5, 1, FALSE, FALSE, TRUE), (2, 4, 1, 25, 2, TRUE, TRUE, FALSE), (3, 2, 10, 4, 1, FALSE, TRUE, FALSE);
INSERT INTO rezervari (id_masa, nume) VALUES (1, 'Rezervare Popescu'), (4, 'Rezervare Alfa');
INSERT INTO festive (nume) VALUES ('Revelion 2027');
INSERT INTO festive_surse (id_festiv, nume) VALUES (1, 'Depozit'), (1, 'Furnizor');
INSERT INTO festive_produse (id_festiv, id_produs) VALUES (1, 2), (1, 3), (1, 4), (1, 6);
INSERT INTO festive_intrari (id_festiv, id_produs, pret_vanzare, unitati) VALUES (1, 3, 9, 24), (1, 4, 30, 6);
INSERT INTO festive_cantitati (id_intrare, id_sursa, cantitate) VALUES (1, 1, 48), (1, 2, 24), (2, 1, 12);
