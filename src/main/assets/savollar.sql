CREATE TABLE category (id INTEGER PRIMARY KEY, title TEXT, image TEXT);
CREATE TABLE savollar (ID INTEGER PRIMARY KEY, category_id INTEGER, SAVOL TEXT, JAVOB TEXT, RNOMI TEXT,
    TarjimaJavob TEXT, JabA TEXT, JabB TEXT, JabC TEXT, JabD TEXT);
INSERT INTO category VALUES (1, 'Ranglar', 'ranglar'), (2, 'Sonlar', 'sonlar');
INSERT INTO savollar VALUES
    (1, 1, NULL, 'красный', 'qizil', 'qizil', 'красный', 'синий', 'белый', 'жёлтый'),
    (2, 1, NULL, 'зелёный', 'yashil', 'yashil', 'чёрный', 'зелёный', 'красный', 'синий'),
    (3, 1, 'Oq', 'белый', NULL, 'oq', 'жёлтый', 'серый', 'белый', 'зелёный'),
    (4, 1, NULL, 'синий', 'kok', 'ko`k', 'белый', 'красный', 'зелёный', 'синий'),
    (5, 1, 'Qora', 'чёрный', NULL, 'qora', 'чёрный', 'синий', 'жёлтый', 'красный'),
    (6, 1, NULL, 'жёлтый', 'sariq', 'sariq', 'зелёный', 'жёлтый', 'чёрный', 'белый'),
    (7, 1, 'Kulrang', 'серый', NULL, 'kulrang', 'красный', 'белый', 'серый', 'чёрный'),
    (8, 2, 'Bir', 'один', NULL, 'bir', 'два', 'один', 'пять', 'три'),
    (9, 2, 'Ikki', 'два', NULL, 'ikki', 'два', 'шесть', 'три', 'один'),
    (10, 2, 'Uch', 'три', NULL, 'uch', 'четыре', 'пять', 'три', 'два'),
    (11, 2, 'To`rt', 'четыре', NULL, 'to`rt', 'один', 'три', 'шесть', 'четыре'),
    (12, 2, 'Besh', 'пять', NULL, 'besh', 'пять', 'четыре', 'два', 'шесть'),
    (13, 2, 'Olti', 'шесть', NULL, 'olti', 'три', 'шесть', 'один', 'пять');
